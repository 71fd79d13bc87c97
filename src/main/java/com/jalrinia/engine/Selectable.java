/*
 * Declares an interface with no methods, so implementing it adds no behaviour.
 */
package com.jalrinia.engine;

public interface Selectable {
}
