/*
 * Subclasses the support library FileProvider without adding behaviour, so the app has its own
 * provider class to declare.
 */
package com.seltarel.timelogger.ui.provider;

import androidx.core.content.FileProvider;

public class TLoggerFileProvider extends FileProvider {
}
