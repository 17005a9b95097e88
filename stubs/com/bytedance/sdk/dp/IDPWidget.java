/*
 * Stand-in for ByteDance's content SDK widget (IDPWidget), which no registry serves: a widget hands
 * its fragment to the host.
 */
package com.bytedance.sdk.dp;

import androidx.fragment.app.Fragment;

public interface IDPWidget {
    Fragment getFragment();

    boolean canBackPress();
}
