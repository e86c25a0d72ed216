// Stand-in for the colour picker library's listener (uz.shift.colorpicker), which no registry here serves.
package uz.shift.colorpicker;

public interface OnColorChangedListener {
    void onColorChanged(int color);
}
