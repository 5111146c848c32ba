/*
 * Names are compared and sent as they stand, so renaming a constant changes the request.
 */
package com.nortalia.module.feed.report

/**
 * What a report is about; its name is the type the report sends. User blocks the user, User_Report
 * reports them.
 */
enum class ReportType {
    Feed, Comment, User, User_Report
}
