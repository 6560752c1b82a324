/*
 * Builds objects and calls methods by name through reflection, including non-public members. Each
 * failure is caught, printed or logged, and turned into a null return. A null result therefore
 * cannot tell a failure apart from a method that really returned null.
 */
package upgrade.sdk;

import android.text.TextUtils;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import w40.SdkLog;

public class ReflectHelper {
  public static final String TAG = "UpgradeSDK_ReflectHelper";

  /**
   * 通过反射构造对象
   *
   * @param className  类名
   * @param paramTypes 参数的类型
   * @param params     参数
   * @return 新建的对象
   */
  public static Object newInstance(String className, Class[] paramTypes, Object[] params) {

    try {
      // className must be the fully qualified name. getDeclaredConstructor also finds non-public
      // constructors, which setAccessible then lets the call reach.
      Class clazz = Class.forName(className);
      Constructor c = clazz.getDeclaredConstructor(paramTypes);
      c.setAccessible(true);
      return c.newInstance(params);
    } catch (NoSuchMethodException e) {
      e.printStackTrace();
    } catch (Exception e) {
      e.printStackTrace();
    }
    return null;
  }

  /**
   * 在对象的类及其最多三层父类中查找方法并执行
   *
   * @return 方法返回值
   */
  public static Object invokeMethod(Object object,
      String methodName,
      Class[] paramTypes,
      Object[] params) {
    // A null object or an empty name returns null before any lookup.
    if (object == null || TextUtils.isEmpty(methodName)) {
      return null;
    }
    Class clzz = object.getClass();
    Method method = null;


    int superCount = 0;
    // The post-increment lets superCount pass at values 0, 1, 2 and 3. At most four classes are
    // searched: the object's own class and up to three superclasses, stopping earlier at Object,
    // which is never searched itself.
    while (clzz != Object.class && superCount++ <= 3) {
      try {
        // getDeclaredMethod only sees methods declared on this exact class, which is why the loop
        // walks up the superclasses.
        method = clzz.getDeclaredMethod(methodName, paramTypes);
        break;
      } catch (NoSuchMethodException e) {
        SdkLog.log(TAG, "invokeMethod NoSuchMethodException  " + methodName + "  " + e.getMessage());
      } catch (Exception e) {
        e.printStackTrace();
        SdkLog.log(TAG, "invokeMethod Exception " + methodName + "  " + e.getMessage());
      }
      clzz = clzz.getSuperclass();
    }
    if (method != null) {
      try {
        // 允许访问非公开方法
        method.setAccessible(true);
        // 执行方法并返回结果
        return method.invoke(object, params);
      } catch (Exception e) {
        e.printStackTrace();
        SdkLog.log(TAG, "invokeMethod invoke " + methodName + "  " + e.getMessage());
      }
    }
    return null;
  }

  /**
   * 反射 执行静态 方法
   *
   * @param clzz 类
   * @return 方法返回值
   */
  public static Object invokeStaticMethod(Class<?> clzz,
      String methodName, Class[] paramTypes,
      Object[] params) {
    Method method = null;
    if (clzz != null) {
      try {
        // Unlike invokeMethod, getMethod finds only public methods, though these include inherited
        // ones.
        method = clzz.getMethod(methodName, paramTypes);
      } catch (Exception e) {

        e.printStackTrace();
      }
    }
    if (method != null) {
      method.setAccessible(true);
      try {
        // 执行方法并返回结果
        return method.invoke(null, params);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    return null;
  }
}
