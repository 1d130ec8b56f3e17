/*
 * Extends Timber's debug tree so that each tag shows the source file, line number and calling
 * method.
 */
package com.belleren.logging

import timber.log.Timber

class TimberLogging : Timber.DebugTree() {

  // add line number to log
  override fun createStackElementTag(element: StackTraceElement): String {
    return "(" + element.fileName + ":" + element.lineNumber + ") on " + element.methodName
  }
}
