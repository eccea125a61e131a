/*
 * Holds two CarouselActivity startup actions behind one Function0, chosen by variant: 0 checks how
 * the app was installed and may start a scan, and any other value builds a RadioOptionAdapter for
 * choosing an environment.
 */
package com.gardatec.dortavio.view.screens;

import android.os.Build;

import com.gardatec.dortavio.utility.InstallerChecker;
import com.gardatec.dortavio.view.adapters.RadioOptionAdapter;
import com.gardatec.dortavio.viewmodel.SetEnvironmentCommand;
import com.gardatec.dortavio.viewmodel.StartScanCommand;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CarouselStartupFunction implements Function0 {
    public final int variant;
    public final CarouselActivity activity;

    public CarouselStartupFunction(CarouselActivity carouselActivity, int variant) {
        this.variant = variant;
        this.activity = carouselActivity;
    }

    @Override
    public final Object invoke() {
        CarouselActivity carouselActivity = this.activity;
        switch (this.variant) {
            case 0:
                // Looks up the installing package; the result is not used.
                try {
                    // getInstallSourceInfo exists from API 30 (R); older devices use
                    // getInstallerPackageName instead.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        carouselActivity.getPackageManager().getInstallSourceInfo(carouselActivity.getPackageName()).getInstallingPackageName();
                    } else {
                        carouselActivity.getPackageManager().getInstallerPackageName(carouselActivity.getPackageName());
                    }
                } catch (Exception e) {
                    // A lookup failure, such as an unknown package name, is only logged, so the
                    // installer check below still runs.
                    e.printStackTrace();
                }
                // The scan command reaches the view model only when InstallerChecker reports an
                // install by the package installer; otherwise no event is sent.
                if (InstallerChecker.INSTANCE.isInstalledByPackageInstaller(carouselActivity)) {
                    carouselActivity.getViewModel().onEvent(StartScanCommand.INSTANCE);
                }
                // Returns Unit for this branch, while the default branch returns the adapter
                // itself.
                return Unit.INSTANCE;
            default:
                // The environment list reports the tapped position as the environment to switch to.
                return new RadioOptionAdapter(position -> {
                    carouselActivity.getViewModel().onEvent(new SetEnvironmentCommand(position));
                    return Unit.INSTANCE;
                });
        }
    }
}
