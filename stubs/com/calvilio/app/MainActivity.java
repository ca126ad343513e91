// Placeholder for the app's MainActivity until issue 5 brings src/main/java's MainActivity.java
// into the build (and deletes this file): the push service's notifications name it as their
// target.
package com.calvilio.app;

import unnamed.BaseActivity;

public final class MainActivity extends BaseActivity {
}
