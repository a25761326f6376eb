package com.rentadex.base;

/**
 * What every MVP screen offers its presenter: a loading dialog and the parsed reply, handed back
 * with the id of the request it answers (each view interface numbers its ids from 0).
 */
public interface BaseAView {
    void showDialog();

    void cancelDialog();

    <T> void response(T data, int responseId);
}
