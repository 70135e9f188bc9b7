/*
 * An empty class that declares no fields or methods.
 */
package com.garlafen.hegs;

public class DataBindingTriggerClass {
}
