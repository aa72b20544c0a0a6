package app.launcher;

public interface Resolver {
   ResolveResult resolve(SortItem item);
}
