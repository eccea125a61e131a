// Stand-in for the fast-scroll library (com.futuremind.recyclerviewfastscroll), which no registry here serves.
// The interface an adapter implements to give the fast-scroll bubble the title of a list position.
package com.futuremind.recyclerviewfastscroll;

public interface SectionTitleProvider {
    String getSectionTitle(int position);
}
