// Stands in for the inmite/komensky form-validation library (not served by any registry):
// FormValidator checks a fragment's annotated view fields (@NotEmpty, @MaxLength, @Joined and the
// annotations of validators registered with @ValidatorFor), in the order of each annotation's
// order(), reading each view's value through a registered IFieldAdapter (a TextView gives its text;
// a view with neither is not checked). Live validation re-checks a TextView field as it changes.
package eu.inmite.android.lib.validations.form;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import eu.inmite.android.lib.validations.form.annotations.Joined;
import eu.inmite.android.lib.validations.form.annotations.MaxLength;
import eu.inmite.android.lib.validations.form.annotations.NotEmpty;
import eu.inmite.android.lib.validations.form.annotations.ValidatorFor;
import eu.inmite.android.lib.validations.form.iface.IFieldAdapter;
import eu.inmite.android.lib.validations.form.iface.IValidationCallback;
import eu.inmite.android.lib.validations.form.iface.IValidator;
import eu.inmite.android.lib.validations.form.validators.BaseValidator;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "rawtypes"})
public class FormValidator {

    /** One failed view with the message of its first failed check. */
    public static class ValidationFail {
        public final View view;
        public final String message;

        public ValidationFail(View view, String message) {
            this.view = view;
            this.message = message;
        }
    }

    private static final Object NO_VALUE = new Object();
    private static final Map<Class<?>, Class<?>> sViewAdapters = new HashMap<>();
    private static final Map<Class<? extends Annotation>, Class<?>> sValidators = new HashMap<>();
    private static final Map<Object, Map<TextView, TextWatcher>> sLiveValidations = new HashMap<>();

    static {
        // Only @NotEmpty and @MaxLength get validators without registration here. The library
        // itself also ships validators for other annotations, such as @MinLength and @RegExp. Any
        // other annotation needs registerValidator(); until then, checks() skips fields carrying
        // it.
        sValidators.put(NotEmpty.class, NotEmptyValidator.class);
        sValidators.put(MaxLength.class, MaxLengthValidator.class);
    }

    public static void registerViewAdapter(Class<? extends View> viewClass, Class<? extends IFieldAdapter<? extends View, ?>> adapterClass) {
        sViewAdapters.put(viewClass, adapterClass);
    }

    public static void registerValidator(Class<? extends IValidator<?>> validatorClass) {
        ValidatorFor validatorFor = validatorClass.getAnnotation(ValidatorFor.class);
        if (validatorFor == null) {
            throw new IllegalArgumentException(validatorClass.getName() + " has no @ValidatorFor");
        }
        sValidators.put(validatorFor.value(), validatorClass);
    }

    public static boolean validate(Fragment fragment, IValidationCallback callback) {
        return run(fragment, callback, null);
    }

    public static void startLiveValidation(final Fragment fragment, final IValidationCallback callback) {
        stopLiveValidation(fragment);
        Map<TextView, TextWatcher> watchers = new LinkedHashMap<>();
        for (Check check : checks(fragment)) {
            if (check.view instanceof TextView && !watchers.containsKey(check.view)) {
                final View view = check.view;
                TextWatcher watcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        run(fragment, callback, view);
                    }
                };
                ((TextView) view).addTextChangedListener(watcher);
                watchers.put((TextView) view, watcher);
            }
        }
        sLiveValidations.put(fragment, watchers);
    }

    /** Removes the live-validation watchers of target; false when none were set. */
    public static boolean stopLiveValidation(Object target) {
        Map<TextView, TextWatcher> watchers = sLiveValidations.remove(target);
        if (watchers == null) {
            return false;
        }
        for (Map.Entry<TextView, TextWatcher> entry : watchers.entrySet()) {
            entry.getKey().removeTextChangedListener(entry.getValue());
        }
        return true;
    }

    /** Runs the checks (of one view only, when only is set) and reports to the callback. */
    private static boolean run(Fragment fragment, IValidationCallback callback, View only) {
        Context context = fragment.getContext();
        Map<View, ValidationFail> fails = new LinkedHashMap<>();
        Set<View> passed = new LinkedHashSet<>();
        for (Check check : checks(fragment)) {
            if ((only != null && check.view != only) || fails.containsKey(check.view)) {
                continue;
            }
            Object value;
            if (check.annotation instanceof Joined) {
                int[] ids = ((Joined) check.annotation).value();
                View root = fragment.getView() != null ? fragment.getView() : check.view.getRootView();
                String[] values = new String[ids.length];
                for (int i = 0; i < ids.length; i++) {
                    View joinedView = root.findViewById(ids[i]);
                    Object joinedValue = joinedView == null ? null : fieldValue(joinedView, check.annotation);
                    values[i] = joinedValue == null || joinedValue == NO_VALUE ? null : joinedValue.toString();
                }
                value = values;
            } else {
                value = fieldValue(check.view, check.annotation);
                if (value == NO_VALUE) {
                    continue;
                }
            }
            IValidator validator = (IValidator) newInstance(check.validatorClass);
            if (validator.validate(check.annotation, value)) {
                passed.add(check.view);
            } else {
                fails.put(check.view, new ValidationFail(check.view, validator.getMessage(context, check.annotation, value)));
            }
        }
        passed.removeAll(fails.keySet());
        boolean result = fails.isEmpty();
        callback.validationComplete(result, new ArrayList<>(fails.values()), new ArrayList<>(passed));
        return result;
    }

    private static Object fieldValue(View view, Annotation annotation) {
        for (Class<?> c = view.getClass(); c != null && View.class.isAssignableFrom(c); c = c.getSuperclass()) {
            Class<?> adapterClass = sViewAdapters.get(c);
            if (adapterClass != null) {
                return ((IFieldAdapter) newInstance(adapterClass)).getFieldValue(annotation, view);
            }
        }
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        return NO_VALUE;
    }

    /** The target's annotated view fields, one check per checked annotation, sorted by order(). */
    private static List<Check> checks(Object target) {
        List<Check> checks = new ArrayList<>();
        for (Class<?> c = target.getClass(); c != null && c != Fragment.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                for (Annotation annotation : field.getAnnotations()) {
                    Class<?> validatorClass = annotation instanceof Joined
                            ? ((Joined) annotation).validator() : sValidators.get(annotation.annotationType());
                    if (validatorClass == null) {
                        continue;
                    }
                    Object view;
                    try {
                        field.setAccessible(true);
                        view = field.get(target);
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                    if (view instanceof View) {
                        checks.add(new Check((View) view, annotation, validatorClass, order(annotation)));
                    }
                }
            }
        }
        checks.sort(Comparator.comparingInt(check -> check.order));
        return checks;
    }

    private static int order(Annotation annotation) {
        try {
            return (Integer) annotation.annotationType().getMethod("order").invoke(annotation);
        } catch (ReflectiveOperationException e) {
            return 1000;
        }
    }

    private static Object newInstance(Class<?> type) {
        try {
            Constructor<?> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + type.getName(), e);
        }
    }

    private static class Check {
        final View view;
        final Annotation annotation;
        final Class<?> validatorClass;
        final int order;

        Check(View view, Annotation annotation, Class<?> validatorClass, int order) {
            this.view = view;
            this.annotation = annotation;
            this.validatorClass = validatorClass;
            this.order = order;
        }
    }

    private static class NotEmptyValidator extends BaseValidator<Object> {
        @Override
        public boolean validate(Annotation annotation, Object value) {
            return value != null && value.toString().length() > 0;
        }
    }

    private static class MaxLengthValidator extends BaseValidator<Object> {
        @Override
        public boolean validate(Annotation annotation, Object value) {
            return value == null || value.toString().length() <= ((MaxLength) annotation).value();
        }
    }
}
