/*
 * A dynamic proxy answers every GL10 call; all int-returning calls give 0.
 */
package stubs.device;

import java.lang.reflect.Proxy;

import javax.microedition.khronos.opengles.GL10;

/**
 * STAND-IN for the phone's GL driver, which does not run here: a GL10 that takes every call and
 * draws nothing. glGenTextures hands out ids 1, 2, 3 and so on; glGetError answers 0.
 */
public final class StandInGL {
	private StandInGL() {
	}

	public static GL10 create() {
		int[] nextId = { 1 };
		return (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] { GL10.class },
				(proxy, method, args) -> {
					switch (method.getName()) {
					case "glGenTextures":
						for (int i = 0; i < (Integer) args[0]; i++)
							((int[]) args[1])[(Integer) args[2] + i] = nextId[0]++;
						return null;
					case "equals":
						return proxy == args[0];
					case "toString":
						return "StandInGL";
					default:
						return method.getReturnType() == int.class ? 0 : null;
					}
				});
	}
}
