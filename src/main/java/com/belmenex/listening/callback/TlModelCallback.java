/*
 * Declares a single callback that receives one selected TlModel.
 */
package com.belmenex.listening.callback;

import com.belmenex.listening.entity.TlModel;

public interface TlModelCallback {

    void onModelSelected(TlModel model);

}
