/*
 * Holds nine static e_2 instances, each built once when the class loads. Each wraps one composable
 * lambda from ComposeLambda or CameraOpenEvent, together with false and a different fixed int.
 */
package app.brivotra.ui;

import K0.e_2;

public abstract class ButtonStyles {
                public static final e_2 updateButtonStyle = new e_2(ComposeLambda.updateButtonLambda, false, 1393259891);
                public static final e_2 backButtonStyle = new e_2(ComposeLambda.backButtonLambda, false, 1698353623);
                public static final e_2 confirmSkuStyle = new e_2(ComposeLambda.confirmSkuLambda, false, 1149173335);
                public static final e_2 styleD = new e_2(CameraOpenEvent.FIRST, false, -858996480);
                public static final e_2 styleE = new e_2(CameraOpenEvent.SECOND, false, -447787207);
                public static final e_2 styleF = new e_2(CameraOpenEvent.THIRD, false, -842372745);
                /**
                 * Wraps id 3, which draws the same back arrow as the id 1 wrapped by
                 * backButtonStyle but is a separate instance with its own int.
                 */
                public static final e_2 backButtonStyle2 = new e_2(ComposeLambda.backButtonLambda2, false, 144330372);
                public static final e_2 priceStyle = new e_2(ComposeLambda.priceLambda, false, -283553723);
                public static final e_2 styleI = new e_2(CameraOpenEvent.FOURTH, false, -398372232);
}
