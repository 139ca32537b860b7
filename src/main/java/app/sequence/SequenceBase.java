/*
 * Adds nothing to AppState; serves as the base class of SequencesKt.
 */
package app.sequence;

import base.AppState;

public class SequenceBase  extends AppState{
}
