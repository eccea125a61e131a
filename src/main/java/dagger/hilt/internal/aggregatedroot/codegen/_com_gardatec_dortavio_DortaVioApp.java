/*
 * Marker class whose annotation tells Hilt's aggregation step that the class named in root is the
 * application root marked with HiltAndroidApp, with SingletonComponent in dagger.hilt.components
 * as its root component. The class body is empty; only the annotation values matter.
 */
package dagger.hilt.internal.aggregatedroot.codegen;

import dagger.hilt.android.HiltAndroidApp;
import dagger.hilt.internal.aggregatedroot.AggregatedRoot;

@AggregatedRoot(
        root = "com.gardatec.dortavio.DortaVioApp",
        originatingRoot = "com.gardatec.dortavio.DortaVioApp",
        originatingRootPackage = "com.gardatec.dortavio",
        originatingRootSimpleNames = "DortaVioApp",
        rootAnnotation = HiltAndroidApp.class,
        rootPackage = "com.gardatec.dortavio",
        rootSimpleNames = "DortaVioApp",
        rootComponentPackage = "dagger.hilt.components",
        rootComponentSimpleNames = "SingletonComponent"
)
public class _com_gardatec_dortavio_DortaVioApp {
}
