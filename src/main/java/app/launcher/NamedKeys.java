package app.launcher;

import java.util.Set;

public abstract class NamedKeys {

    public abstract void filterKeys(Set allKeys);

    public NamedKeys(String[] keys) {
        this.keys = keys;
    }


    public final String[] keys;
    
}
