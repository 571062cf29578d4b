/*
 * One shared Bundle, created with no entries, read as the panel's options.
 */
package app.main.core.base;

import android.os.Bundle;

/**
 * The settings panel's options: empty, so the panel shows its defaults.
 */
public class DefaultSettings {
    public static final Bundle config = new Bundle();
}
