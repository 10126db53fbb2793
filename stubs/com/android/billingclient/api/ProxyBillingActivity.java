// Stand-in for Play Billing's ProxyBillingActivity: plain, an empty Activity (never started: billing is never ready).
package com.android.billingclient.api;

import android.app.Activity;

public class ProxyBillingActivity extends Activity {
}
