/*
 * Immutable value holding a device's hardware and state description, with field-by-field equality,
 * a matching hash and a readable dump. All nine fields are set once in the constructor and never
 * change. equals and hashCode read the same nine fields, so two equal objects always hash alike.
 */
package app.launcher;

public final class DeviceInfo extends EmptyBase2 {
    public final int arch;
    public final String model;
    public final int cores;
    public final long ram;
    public final long diskSpace;
    public final boolean simulator;
    public final int state;
    public final String manufacturer;
    public final String modelClass;

    public DeviceInfo(int arch, String model, int cores, long ram, long diskSpace, boolean simulator, int state, String manufacturer, String modelClass) {
        this.arch = arch;
        this.model = model;
        this.cores = cores;
        this.ram = ram;
        this.diskSpace = diskSpace;
        this.simulator = simulator;
        this.state = state;
        this.manufacturer = manufacturer;
        this.modelClass = modelClass;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof DeviceInfo))
            return false;
        DeviceInfo o2 = (DeviceInfo) o;
        // arch is compared first as an early exit. The remaining fields are then checked in one
        // condition. The string fields use equals, so distinct but equal strings still match.
        if (arch != o2.arch)
            return false;
        if (model.equals(o2.model) &&
            cores == o2.cores &&
            ram == o2.ram &&
            diskSpace == o2.diskSpace &&
            simulator == o2.simulator &&
            state == o2.state &&
            manufacturer.equals(o2.manufacturer) &&
            modelClass.equals(o2.modelClass)) {

            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order: each step multiplies the running value by 1000003
        // and XORs in the next field. Longs are reduced to 32 bits by XOR of their high and low
        // halves, and the boolean maps to 1231 or 1237 as Boolean.hashCode does. Example: arch 1
        // gives a starting value of 1 ^ 1000003 = 1000002.
        return ((((((((arch ^ 1000003) * 1000003 ^
                model.hashCode()) * 1000003 ^
                cores) * 1000003 ^
        (int) ((ram >>> 32) ^ ram)) * 1000003 ^
                (int) ((diskSpace >>> 32) ^ diskSpace)) * 1000003 ^
        (simulator ? 1231 : 1237)) * 1000003 ^
                state) * 1000003 ^
                manufacturer.hashCode()) * 1000003 ^
                modelClass.hashCode();
    }

    @Override
    public String toString() {
        // Output has the form Device{arch=..., model=..., ...} and lists every field in
        // declaration order.
        StringBuilder sb = new StringBuilder("Device{arch=");
        sb.append(arch);
        sb.append(", model=");
        sb.append(model);
        sb.append(", cores=");
        sb.append(cores);
        sb.append(", ram=");
        sb.append(ram);
        sb.append(", diskSpace=");
        sb.append(diskSpace);
        sb.append(", simulator=");
        sb.append(simulator);
        sb.append(", state=");
        sb.append(state);
        sb.append(", manufacturer=");
        sb.append(manufacturer);
        sb.append(", modelClass=");
        sb.append(modelClass);
        sb.append("}");
        return sb.toString();
    }
}
