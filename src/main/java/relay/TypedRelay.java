package relay;

import actions.TypedAction;

/** The main menu action of entry 2 (kind 22): opens the wallpapers screen. */
public final class TypedRelay extends TypedAction {
    public TypedRelay(int kind, Object owner) {
        super(kind, owner);
    }
}
