// Stand-in for the publisher's SDK (not served): a signed-in user, with the comma-separated info the account query answers.
package com.ss.union.game.sdk.core.base.account.model;

public class User {
    public final String info;

    public User(String info) {
        this.info = info;
    }

    @Override
    public String toString() {
        return info;
    }
}
