/*
 * Declares an abstract base class with only an empty public constructor.
 */
package app.launcher;

public abstract class EmptyBase2{

	public EmptyBase2(){
			
	}
}
