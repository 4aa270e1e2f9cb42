/*
 * An empty public class: no fields, no methods, default constructor only.
 */
package com.example.zterp.model;

public class HelperCenterModel {
}
