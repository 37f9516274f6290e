/*
 * Checked exception with a message and, optionally, its cause; the clients and lookups shown
 * report failure through it.
 */
package com.hp.tpd.share;

/**
 * The checked exception of the program's services and clients: an answer or a lookup that failed,
 * with a message that says why.
 */
public class BaseException extends Exception {

    private static final long serialVersionUID = 1L;

    public BaseException(String message) {
        super(message);
    }

    public BaseException(String message, Throwable cause) {
        super(message, cause);
    }
}
