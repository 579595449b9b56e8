/*
 * Empty public class with no fields or methods of its own.
 */
package com.zoho.assist;

public class DataBindingTriggerClass {

}
