/*
 * Extends the list-screen contract with a single showNoGrade callback.
 */
package com.rentadex.chooseclass.view.inter;

public interface ITjForYouFView extends IChooseAutoListAView {
    void showNoGrade();
}
