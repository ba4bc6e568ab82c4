/*
 * Turns remote-input specs into Android Bundles, storing each spec property under its own fixed
 * key so the spec can travel inside a Bundle; toBundles applies toBundle to each element of an
 * array.
 */
package com.netease.nimlib.remoteinput;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

/**
 * 远程输入序列化
 */

public class RemoteInputBundles {

    public static Bundle toBundle(RemoteInputSpec.Input input) {
        Bundle b = new Bundle();
        b.putString("resultKey", input.getResultKey());
        b.putCharSequence("label", input.getLabel());
        b.putCharSequenceArray("choices", input.getChoices());
        b.putBoolean("allowFreeFormInput", input.getAllowFreeFormInput());
        b.putBundle("extras", input.getExtras());
        // The allowed types are stored as a String ArrayList only when the set has at least one
        // entry, so a null or empty set leaves the key absent rather than storing an empty list.
        Set allowedDataTypes = input.getAllowedDataTypes();
        if(allowedDataTypes != null && !allowedDataTypes.isEmpty()) {
            ArrayList typeArrayList = new ArrayList(allowedDataTypes.size());
            Iterator iterator = allowedDataTypes.iterator();

            while(iterator.hasNext()) {
                String type = (String)iterator.next();
                typeArrayList.add(type);
            }

            b.putStringArrayList("allowedDataTypes", typeArrayList);
        }

        return b;
    }


    public static Bundle[] toBundles(RemoteInputSpec.Input[] inputs) {
        // A null array yields null and a zero-length array yields an empty array; otherwise the
        // output keeps the input order.
        if(inputs == null) {
            return null;
        } else {
            Bundle[] bundles = new Bundle[inputs.length];

            for(int i = 0; i < inputs.length; ++i) {
                bundles[i] = toBundle(inputs[i]);
            }

            return bundles;
        }
    }

}
