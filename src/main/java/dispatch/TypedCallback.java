package dispatch;

import actions.TypedAction;

/** The main menu action of entry 1 (kind 25): opens the wallpapers screen. */
public final class TypedCallback extends TypedAction {
    public TypedCallback(int kind, Object owner) {
        super(kind, owner);
    }
}
