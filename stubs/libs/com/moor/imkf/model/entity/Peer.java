/*
 * Stand-in for the 7moor IM SDK's peer (a customer-service skill group; com.moor.imkf, not served).
 */
package com.moor.imkf.model.entity;

import java.io.Serializable;

public class Peer implements Serializable {
    private final String id;

    public Peer(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
