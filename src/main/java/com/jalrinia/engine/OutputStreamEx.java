/*
 * Defines a DataOutputStream subclass built with no underlying stream and no added methods.
 */
package com.jalrinia.engine;

import java.io.DataOutputStream;

public class OutputStreamEx extends DataOutputStream {
    protected OutputStreamEx() {
        super(null);
    }
}
