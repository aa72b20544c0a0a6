/*
 * Growable float array whose backing array elements and used count size are public fields; only
 * the first size slots hold live values.
 */
package b;

public final class FloatArrayBuffer extends GrowableBuffer {
	public float[] elements;
	public int size;

	@Override
	public final void ensureCapacity(int minCapacity) {
		float[] elements = this.elements;
		if (elements.length < minCapacity) {
			int newCapacity = elements.length * 2;
			if (minCapacity >= newCapacity) {
				newCapacity = minCapacity;
			}
			this.elements = java.util.Arrays.copyOf(elements, newCapacity);
		}
	}

	@Override
	public final int size() {
		return this.size;
	}

	@Override
	public final Object toArray() {
		// Copies only the first size elements, so spare capacity never appears in the result.
		return java.util.Arrays.copyOf(this.elements, this.size);
	}
}
