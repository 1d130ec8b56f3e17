/*
 * An empty public class with no fields, constructors or methods.
 */
package com.belleren.logistics;

public class DataBindingTriggerClass {
}
