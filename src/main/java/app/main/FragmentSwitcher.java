/*
 * Moves between named screens by looking up the navigation id registered for that screen and
 * transition kind, drives the NavController with it, and keeps its own list of screen names for
 * navigateBack. All state is static and shared by every caller; each screen must be registered
 * through registerAnimation for every kind it is reached with, or navigation throws
 * IllegalArgumentException. After each navigation the screen bookkeeping is updated and
 * onNavigated, if set, runs.
 */
package app.main;

import android.os.Bundle;

import androidx.navigation.NavAction;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;

import app.analytics.AnalyticsManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class FragmentSwitcher {
    //Navigation ids registered per screen for each kind of transition
    public static Map<String, Integer> leftAnimations = new HashMap<>();
    public static Map<String, Integer> rightAnimations = new HashMap<>();
    public static Map<String, Integer> noAnimations = new HashMap<>();
    /**
     * Starts as Intro, so the first navigation records Intro as the screen left.
     */
    public static String currentScreen = "Intro";
    //Navigating to one of these screens clears the back stack
    public static ArrayList<String> introScreens = new ArrayList<>(Arrays.asList("Home", "Intro"));
    //Screens that are never pushed onto the back stack
    public static ArrayList<String> advertScreens = new ArrayList<>(Arrays.asList("Advert"));
    //The current back stack
    public static ArrayList<String> backStack = new ArrayList<>();
    //The screen shown before the current one
    public static String lastScreen = "";
    /**
     * Run after every completed navigation, back navigations included.
     */
    public static Runnable onNavigated;

    public static void navigate(String screenName, NavController controller, boolean fromLeft) {
        performNavigation(screenName, controller, fromLeft, false, true);
    }

    /**
     * With animate false the noAnimations id is used and fromLeft is ignored; isBackNavigation
     * keeps the screen being left off the back stack.
     */
    public static void performNavigation(String screenName, NavController controller, boolean fromLeft, boolean isBackNavigation, boolean animate) {
        int anim;
        if (!animate) {
            if (noAnimations.containsKey(screenName)) {
                anim = noAnimations.get(screenName);
            } else {
                throw new IllegalArgumentException("The animation " + screenName + " noAnimate was not registered with FragmentSwitcher");
            }
        } else if (fromLeft) {
            if (leftAnimations.containsKey(screenName)) {
                anim = leftAnimations.get(screenName);
            } else {
                throw new IllegalArgumentException("The animation " + screenName + " toLeft was not registered with FragmentSwitcher");
            }
        } else {
            if (rightAnimations.containsKey(screenName)) {
                anim = rightAnimations.get(screenName);
            } else {
                throw new IllegalArgumentException("The animation " + screenName + " toRight was not registered with FragmentSwitcher");
            }
        }

        // Nothing is sent while opted out; the sanitized name fills both screen_name and
        // screen_class.
        if (!AnalyticsManager.optedOut) {
            // Track the screen being viewed in the analytics
            Bundle params = new Bundle();
            params.putString("screen_name", AnalyticsManager.sanitizeEventName(screenName));
            params.putString("screen_class", AnalyticsManager.sanitizeEventName(screenName));
            AnalyticsManager.firebaseAnalytics.b.e(null, "screen_view", params, false, true, null);
        }

        // Resolve the action or destination from the current navigation node
        NavDestination currentDestination;
        // Resolves from the top of the controller's back stack, or from controller.graph when that
        // stack is empty.
        if (controller.backStack.isEmpty()) {
            currentDestination = controller.graph;
        } else {
            currentDestination = controller.backStack.getLast().destination;
        }
        if (currentDestination == null) {
            throw new IllegalStateException("no current navigation node");
        }
        // The registered id is tried first as an action of the current destination; with no such
        // action it is used as a destination id itself.
        NavAction action = currentDestination.getAction(anim);
        NavOptions navOptions;
        int destinationId;
        Bundle args;
        if (action != null) {
            navOptions = action.navOptions;
            destinationId = action.destinationId;
            Bundle defaultArgs = action.defaultArguments;
            if (defaultArgs != null) {
                // Defaults are copied into a new bundle, so the action's own bundle is not handed
                // to the controller.
                args = new Bundle();
                args.putAll(defaultArgs);
            } else {
                args = null;
            }
        } else {
            destinationId = anim;
            navOptions = null;
            args = null;
        }
        int popUpTo;
        // Destination 0 with a popUpTo target only pops the stack; listeners hear of it only if
        // something was popped.
        if (destinationId == 0 && navOptions != null && (popUpTo = navOptions.popUpTo) != -1) {
            if (controller.popBackStackInternal(popUpTo, navOptions.popUpToInclusive)) {
                controller.dispatchOnDestinationChanged();
            }
        } else {
            if (destinationId == 0) {
                throw new IllegalArgumentException("Destination id == 0 can only be used in conjunction with a valid navOptions.popUpTo");
            }
            NavDestination destination = controller.findDestination(destinationId);
            if (destination == null) {
                String destinationName = NavDestination.getDisplayName(controller.context, destinationId);
                if (action != null) {
                    throw new IllegalArgumentException("Navigation destination " + destinationName + " referenced from action "
                            + NavDestination.getDisplayName(controller.context, anim)
                            + " cannot be found from the current destination " + currentDestination);
                }
                throw new IllegalArgumentException("Navigation action/destination " + destinationName
                        + " cannot be found from the current destination " + currentDestination);
            }
            controller.navigate(destination, args, navOptions, null);
        }

        // Reached only after the controller navigated; a throw above leaves currentScreen and
        // backStack unchanged.
        lastScreen = currentScreen;
        // With stack Home, List and current List, going to Detail finds List already on top, so
        // the stack stays Home, List.
        if (!AppUtils.listContains(advertScreens, lastScreen) && !isBackNavigation) {
            if (!backStack.isEmpty()) {
                if (!backStack.get(backStack.size() - 1).equals(currentScreen)) {
                    //Do not add two equivalent consecutive items to the back stack
                    backStack.add(currentScreen);
                }
            } else {
                backStack.add(currentScreen);
            }
        }
        currentScreen = screenName;
        // Reaching a screen in introScreens empties the stack, discarding the push above.
        if (AppUtils.listContains(introScreens, screenName)) {
            backStack = new ArrayList<>();
        }
        Runnable navigated = onNavigated;
        if (navigated != null) {
            navigated.run();
        }
    }

    //Returns whether there was an fragment available to go back to
    public static boolean navigateBack(NavController fragmentManager) {
        // With stack Home, List and current Detail, this goes to List and leaves Home; a top entry
        // equal to the current screen is dropped and the next one tried.
        if (backStack.isEmpty()) {
            return false;
        }
        String lastName = backStack.get(backStack.size() - 1);
        if (lastName.equals(currentScreen)) {
            backStack.remove(backStack.size() - 1);
            return navigateBack(fragmentManager);
        }
        // Back navigation always takes the animated fromLeft id, so leftAnimations must hold the
        // target.
        performNavigation(lastName, fragmentManager, true, true, true);
        // Going back to an intro screen has already replaced the stack with an empty list, hence
        // the check.
        if (!backStack.isEmpty()) {
            backStack.remove(backStack.size() - 1);
        }
        return true;
    }

    /**
     * The first id registered for a name and kind wins; later calls for that pair change nothing,
     * and noAnimate ignores fromLeft.
     */
    public static void registerAnimation(String name, int anim, boolean fromLeft, boolean noAnimate) {
        if (noAnimate) {
            if (!noAnimations.containsKey(name)) {
                noAnimations.put(name, anim);
            }
            return;
        }
        if (fromLeft) {
            if (!leftAnimations.containsKey(name)) {
                leftAnimations.put(name, anim);
            }
        } else {
            if (!rightAnimations.containsKey(name)) {
                rightAnimations.put(name, anim);
            }
        }
    }

    public static void navigateWithDefaultAnimation(String item, NavController controller) {
        // Intro screens are entered from the left, all others from the right.
        navigate(item, controller, AppUtils.listContains(FragmentSwitcher.introScreens, item));
    }
}
