// Stand-in for RxImagePicker's ICustomPickerConfiguration (com.dalnebex.rximagepicker.ui; not in
// the tree): the settings handed to a picker view's display(); the built-in pickers need none.
package com.dalnebex.rximagepicker.ui;

public interface ICustomPickerConfiguration {
}
