/*
 * Hilt entry point installed in the activity component for BaseActivity. It declares no methods,
 * so inject obtains nothing through it.
 */
package dortavio.core.ui.base;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
@OriginatingElement(topLevelClass = BaseActivity.class)
public interface ActivityEntryPoint {
}
