/*
 * Callback pair for tracked work whose constraints become met or unmet.
 */
package work.constraints;

import java.util.ArrayList;
import java.util.List;

public interface ConstraintsListener {

    void onConstraintsMet(ArrayList workSpecs);

    void onConstraintsNotMet(List<String> workSpecIds);
}
