/*
 * Fills two protected lists from the AppContext singleton in onCreate, so a subclass can read
 * firstCategories and secondCategories only after it has called super.onCreate.
 */
package com.gallalio.kai.tan.chunjie.base;

import android.app.Activity;
import android.os.Bundle;

import java.util.List;

/**
 * Gives every screen the two category lists that AppContext reads from the assets.
 */
public class BaseActivity extends Activity {

    protected List firstCategories;
    protected List secondCategories;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        firstCategories = AppContext.getInstance().getCategory1();
        secondCategories = AppContext.getInstance().getCategory2();
    }
}
