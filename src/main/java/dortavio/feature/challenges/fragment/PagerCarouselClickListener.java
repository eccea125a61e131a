/*
 * Click listener for ChallengesIntroductionFragment that either moves its pager forward or closes
 * the fragment. The case number given at construction decides which: 0 advances, while 1 and any
 * other value dismiss.
 */
package dortavio.feature.challenges.fragment;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class PagerCarouselClickListener implements View.OnClickListener {
    public final int caseId;
    public final ChallengesIntroductionFragment fragment;

    public PagerCarouselClickListener(ChallengesIntroductionFragment challengesIntroductionFragment, int i) {
        this.caseId = i;
        this.fragment = challengesIntroductionFragment;
    }

    @Override
    public final void onClick(View view) {
        ChallengesIntroductionFragment fragment = this.fragment;
        int i = this.caseId;
        if (i != 0) {
            if (i == 1) {
                fragment.dismiss();
            } else {
                fragment.dismiss();
            }
        } else {
            // Advance the carousel to the next page
            ViewPager2 pagerCarousel = fragment.getBinding().pagerCarousel;
            // Adds one to the current index, so from page 2 the carousel moves to page 3.
            pagerCarousel.setCurrentItem(pagerCarousel.getCurrentItem() + 1);
        }
    }
}
