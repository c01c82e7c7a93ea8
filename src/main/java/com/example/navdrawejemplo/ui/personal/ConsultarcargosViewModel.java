/*
 * ViewModel with no state; its constructor does nothing.
 */
package com.example.navdrawejemplo.ui.personal;

import androidx.lifecycle.ViewModel;

public class ConsultarcargosViewModel extends ViewModel {

    public ConsultarcargosViewModel() {
    }
}
