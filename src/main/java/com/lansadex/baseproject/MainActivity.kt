/*
 * Hosts HomeFragment directly in the window's content area, with no layout of its own.
 */
package com.lansadex.baseproject

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.lansadex.module_home.ui.main.HomeFragment

/** The launcher: shows the home screen. */
class MainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Skipped on restore, because the fragment manager re-adds the saved HomeFragment itself
        // and replacing it here would make a second instance.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(android.R.id.content, HomeFragment()).commit()
        }
    }
}
