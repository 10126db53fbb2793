// Stand-in for Play Services' Scope: plain value class, equal by its string.
package com.google.android.gms.common.api;

public class Scope {
    public final String a;

    public Scope(String scope) {
        a = scope;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Scope && a.equals(((Scope) o).a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }

    @Override
    public String toString() {
        return a;
    }
}
