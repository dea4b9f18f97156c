// Stands in for Play Core's activity that shows a Play dialog (the review flow) from its confirmation intent.
package com.google.android.play.core.common;

import android.app.Activity;

public class PlayCoreDialogWrapperActivity extends Activity {
}
