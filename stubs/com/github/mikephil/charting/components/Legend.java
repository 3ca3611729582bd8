// Stand-in for MPAndroidChart 2.1.6's Legend: only switched on or off.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
