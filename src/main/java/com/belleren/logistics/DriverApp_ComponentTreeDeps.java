/*
 * An empty final class with no fields, constructors or methods.
 */
package com.belleren.logistics;

public final class DriverApp_ComponentTreeDeps {
}
