/*
 * Declares an empty class that has no fields and holds no state.
 */
package com.example.zterp.model;

public class ReportHistoryModel {
}
