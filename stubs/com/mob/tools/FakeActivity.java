// Stand-in for MobTools' FakeActivity, the base class of the app's onekeyshare ShareDelegate (nothing of it is called).
package com.mob.tools;

public class FakeActivity {
}
