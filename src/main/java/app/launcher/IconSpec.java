package app.launcher;

/** The icon of an AppOption: a drawable resource (ResourceIcon) or none (EmptyIcons.NONE). */
public interface IconSpec {
}
