package com.rentadex.base;

/**
 * MVP screen shown as a dialog (its theme is a dialog theme in the manifest); subclasses call
 * setFinishOnTouchOutside in init() to close it by a touch outside.
 */
public abstract class BaseDialogActivity<V, T extends BasePresenter<V>> extends BaseMvpActivity<V, T> {
}
