/*
 * Supplies the fixed labels and icons for chat message menus, attachment options and input-bar
 * buttons as thirty shared instances that differ only by an index from 0 to 29. Calling invoke
 * with a p_2 composer and an int switches on that index to one private method. That method draws
 * either a single label through d4_2.b or a single icon through app.ui.T0_2.a. It calls
 * composer.Q() instead when the low two bits of the int equal 2 and composer.D() returns true. Two
 * icons are built from path data on first use and kept in static fields of j4_2 and O7_2 for later
 * calls.
 */
package app.chat.media;

import C0.p_2;
import androidx.compose.material.icons.filled.AddKt;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import I5.O7_2;
import I5.e7_2;
import androidx.compose.material.icons.filled.CallKt;
import androidx.compose.material.icons.filled.AddPhotoAlternateKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.DescriptionKt;
import androidx.compose.material.icons.filled.LocationOnKt;
import androidx.compose.material.icons.filled.MicKt;
import J5.j4_2;
import androidx.compose.material.icons.filled.AttachMoneyKt;
import app.albetro.theme.AppColors;
import app.ui.d4_2;
import androidx.compose.material.icons.filled.PhotoCameraKt;

/**
 * Apart from index, an instance holds no state, so any number of callers can share the static
 * fields; a new instance whose index is outside 0 to 28 behaves like index 29.
 */
public final class MessageActionsComposable implements r7.e_2 {
    /**
     * The constructor arguments 0 to 29 in this list must match the case labels in invoke, so
     * renumbering or reordering one field changes which content it draws.
     */
    public static final MessageActionsComposable partialRefundItem = new MessageActionsComposable(0);
    public static final MessageActionsComposable selectOptionItem = new MessageActionsComposable(1);
    public static final MessageActionsComposable rejectReturnItem = new MessageActionsComposable(2);
    public static final MessageActionsComposable messageMercadoLivreItem = new MessageActionsComposable(3);
    public static final MessageActionsComposable backItem = new MessageActionsComposable(4);
    public static final MessageActionsComposable replyItem = new MessageActionsComposable(5);
    public static final MessageActionsComposable copyItem = new MessageActionsComposable(6);
    public static final MessageActionsComposable forwardItem = new MessageActionsComposable(7);
    public static final MessageActionsComposable editPhotoItem = new MessageActionsComposable(8);
    public static final MessageActionsComposable deleteItem = new MessageActionsComposable(9);
    public static final MessageActionsComposable attachItem = new MessageActionsComposable(10);
    public static final MessageActionsComposable cameraItem = new MessageActionsComposable(11);
    public static final MessageActionsComposable cameraIcon = new MessageActionsComposable(12);
    public static final MessageActionsComposable galleryItem = new MessageActionsComposable(13);
    public static final MessageActionsComposable documentIcon = new MessageActionsComposable(14);
    public static final MessageActionsComposable callItem = new MessageActionsComposable(15);
    public static final MessageActionsComposable documentItem = new MessageActionsComposable(16);
    public static final MessageActionsComposable locationIcon = new MessageActionsComposable(17);
    public static final MessageActionsComposable locationItem = new MessageActionsComposable(18);
    public static final MessageActionsComposable contactIcon = new MessageActionsComposable(19);
    public static final MessageActionsComposable payPixItem = new MessageActionsComposable(20);
    public static final MessageActionsComposable payIcon = new MessageActionsComposable(21);
    public static final MessageActionsComposable contactItem = new MessageActionsComposable(22);
    public static final MessageActionsComposable phoneIcon = new MessageActionsComposable(23);
    public static final MessageActionsComposable emojiItem = new MessageActionsComposable(24);
    public static final MessageActionsComposable messageItem = new MessageActionsComposable(25);
    public static final MessageActionsComposable sendAudioItem = new MessageActionsComposable(26);
    public static final MessageActionsComposable sendItem = new MessageActionsComposable(27);
    public static final MessageActionsComposable photoItem = new MessageActionsComposable(28);
    public static final MessageActionsComposable audioItem = new MessageActionsComposable(29);
    /**
     * Set once in the constructor and read only by invoke; values 0 to 28 each have their own
     * case, and every other value, including negatives, reaches the audio icon.
     */
    public final int index;

    public MessageActionsComposable(int index) {
        this.index = index;
    }

    /**
     * Worked case: changed = 6 gives 6 & 3 = 2, so the label is drawn only if composer.D() returns
     * false, and composer.Q() runs otherwise. With changed = 1, 1 & 3 is 1, so the label is drawn
     * without calling composer.D(), because || stops at the first true operand.
     */
    private static void partialRefundContent(p_2 composer, int changed) {
        if ((changed & 3) != 2 || !composer.D()) {
            // Plain text items in this class pass 6, 0 and 131070 as the trailing arguments; only
            // deleteContent passes a colour and different trailing values.
            d4_2.b("Reembolso parcial", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        } else {
            composer.Q();
        }
    }

    /**
     * Same guard and d4_2.b call shape as partialRefundContent; only the label text differs.
     */
    private static void selectOptionContent(p_2 composer, int changed) {
        if ((changed & 3) != 2 || !composer.D()) {
            d4_2.b("Selecione a op\u00e7\u00e3o aceita pelo Mercado Livre.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        } else {
            composer.Q();
        }
    }

    /**
     * Same guard and call shape as the other label methods, with its own label text.
     */
    private static void rejectReturnContent(p_2 composer, int changed) {
        if ((changed & 3) != 2 || !composer.D()) {
            d4_2.b("Rejeitar a devolu\u00e7\u00e3o", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        } else {
            composer.Q();
        }
    }

    /**
     * Same guard and call shape as the other label methods, with its own label text.
     */
    private static void messageMercadoLivreContent(p_2 composer, int changed) {
        if ((changed & 3) != 2 || !composer.D()) {
            d4_2.b("Mensagem ao Mercado Livre", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        } else {
            composer.Q();
        }
    }

    /**
     * Uses the auto-mirrored arrow from the Compose icons library, which follows layout direction,
     * and passes "Voltar" as the second argument.
     */
    private static void backContent(p_2 composer, int changed) {
        if ((changed & 3) != 2 || !composer.D()) {
            // Untinted icons pass 0L with trailing values 48 and 12, while tinted ones pass
            // AppColors.textColor with 3120 and 4.
            app.ui.T0_2.a(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "Voltar", null, 0L, composer, 48, 12);
        } else {
            composer.Q();
        }
    }

    /**
     * The guard here is written as (changed & 3) == 2 && composer.D(), the exact negation of the
     * void methods' test, so both styles pick the same branch for the same inputs. The d7.B_2.a it
     * returns is ignored by invoke.
     */
    private static d7.B_2 replyContent(p_2 composer, int changed) {
        if ((changed & 3) == 2 && composer.D()) {
            composer.Q();
        } else {
            d4_2.b("Responder", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        }
		return d7.B_2.a;
	}

    /**
     * Same inverted guard as replyContent; it draws the copy label and its return value is ignored
     * by invoke.
     */
    private static d7.B_2 copyContent(p_2 composer, int changed) {
        if ((changed & 3) == 2 && composer.D()) {
            composer.Q();
        } else {
            d4_2.b("Copiar", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        }
		return d7.B_2.a;
	}

    /**
     * Same guard as partialRefundContent, drawing the forward label.
     */
    private static void forwardContent(p_2 composer, int changed) {
        if ((changed & 3) != 2 || !composer.D()) {
            d4_2.b("Encaminhar", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        } else {
            composer.Q();
        }
    }

    /**
     * Same inverted guard as replyContent, drawing the edit-photo label.
     */
    private static d7.B_2 editPhotoContent(p_2 composer, int changed) {
        if ((changed & 3) == 2 && composer.D()) {
            composer.Q();
        } else {
            d4_2.b("Editar foto", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        }
		return d7.B_2.a;
	}

    /**
     * Differs from every other label here: it passes AppColors.errorColor as the third argument
     * and uses trailing values 390 and 131066 instead of 6 and 131070.
     */
    private static d7.B_2 deleteContent(p_2 composer, int changed) {
        if ((changed & 3) == 2 && composer.D()) {
            composer.Q();
        } else {
            d4_2.b("Apagar", null, AppColors.errorColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 131066);
        }
		return d7.B_2.a;
	}

    /**
     * Tinted with AppColors.textColor and given the text "Anexar" as second argument, whereas the
     * untitled icon methods such as cameraIconContent pass null there.
     */
    private static void attachContent(p_2 composer, int changed) {
        if ((changed & 3) != 2 || !composer.D()) {
            app.ui.T0_2.a(AddKt.getAdd(Icons.Filled.INSTANCE), "Anexar", null, AppColors.textColor, composer, 3120, 4);
        } else {
            composer.Q();
        }
    }

    /**
     * Label counterpart of cameraIconContent, which draws the matching camera icon under its own
     * index.
     */
    private static void cameraContent(p_2 composer, int changed) {
        if ((changed & 3) != 2 || !composer.D()) {
            d4_2.b("C\u00e2mera", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        } else {
            composer.Q();
        }
    }

    /**
     * Untinted camera icon with null as second argument, using the 48 and 12 trailing pattern.
     */
    private static void cameraIconContent(p_2 composer, int changed) {
        if ((changed & 3) != 2 || !composer.D()) {
            app.ui.T0_2.a(PhotoCameraKt.getPhotoCamera(Icons.Filled.INSTANCE), null, null, 0L, composer, 48, 12);
        } else {
            composer.Q();
        }
    }

    /**
     * Same guard and d4_2.b call shape as the other labels, drawing the gallery text.
     */
    private static void galleryContent(p_2 composer, int changed) {
        if ((changed & 3) != 2 || !composer.D()) {
            d4_2.b("Galeria", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        } else {
            composer.Q();
        }
    }

    /**
     * Draws the AddPhotoAlternate icon untinted, with null as second argument.
     */
    private static void documentIconContent(p_2 composer, int changed) {
        if ((changed & 3) != 2 || !composer.D()) {
            app.ui.T0_2.a(AddPhotoAlternateKt.getAddPhotoAlternate(Icons.Filled.INSTANCE), null, null, 0L, composer, 48, 12);
        } else {
            composer.Q();
        }
    }

    /**
     * Tinted icon with "Ligar" as second argument; it uses the inverted guard and returns
     * d7.B_2.a, which invoke drops.
     */
    private static d7.B_2 callContent(p_2 composer, int changed) {
        if ((changed & 3) == 2 && composer.D()) {
            composer.Q();
        } else {
            app.ui.T0_2.a(CallKt.getCall(Icons.Filled.INSTANCE), "Ligar", null, AppColors.textColor, composer, 3120, 4);
        }
		return d7.B_2.a;
	}

    /**
     * Label method using the inverted guard, drawing the document text.
     */
    private static d7.B_2 documentContent(p_2 composer, int changed) {
        if ((changed & 3) == 2 && composer.D()) {
            composer.Q();
        } else {
            d4_2.b("Documento", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        }
		return d7.B_2.a;
	}

    /**
     * Draws the Description icon untinted; phoneIconContent draws the same icon.
     */
    private static d7.B_2 locationIconContent(p_2 composer, int changed) {
        if ((changed & 3) == 2 && composer.D()) {
            composer.Q();
        } else {
            app.ui.T0_2.a(DescriptionKt.getDescription(Icons.Filled.INSTANCE), null, null, 0L, composer, 48, 12);
        }
		return d7.B_2.a;
	}

    /**
     * Label method using the inverted guard, drawing the location text.
     */
    private static d7.B_2 locationContent(p_2 composer, int changed) {
        if ((changed & 3) == 2 && composer.D()) {
            composer.Q();
        } else {
            d4_2.b("Localiza\u00e7\u00e3o", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        }
		return d7.B_2.a;
	}

    /**
     * Draws the LocationOn icon untinted, with null as second argument.
     */
    private static d7.B_2 contactIconContent(p_2 composer, int changed) {
        if ((changed & 3) == 2 && composer.D()) {
            composer.Q();
        } else {
            app.ui.T0_2.a(LocationOnKt.getLocationOn(Icons.Filled.INSTANCE), null, null, 0L, composer, 48, 12);
        }
		return d7.B_2.a;
	}

    /**
     * Same guard and d4_2.b call shape as the other labels, drawing the payment text.
     */
    private static void payPixContent(p_2 composer, int changed) {
        if ((changed & 3) != 2 || !composer.D()) {
            d4_2.b("Pagar por Pix", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        } else {
            composer.Q();
        }
    }

    /**
     * Draws the AttachMoney icon untinted, with null as second argument.
     */
    private static d7.B_2 payIconContent(p_2 composer, int changed) {
        if ((changed & 3) == 2 && composer.D()) {
            composer.Q();
        } else {
            app.ui.T0_2.a(AttachMoneyKt.getAttachMoney(Icons.Filled.INSTANCE), null, null, 0L, composer, 48, 12);
        }
		return d7.B_2.a;
	}

    /**
     * Label method using the inverted guard, drawing the contact text.
     */
    private static d7.B_2 contactContent(p_2 composer, int changed) {
        if ((changed & 3) == 2 && composer.D()) {
            composer.Q();
        } else {
            d4_2.b("Contato", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        }
		return d7.B_2.a;
	}

    /**
     * Draws the same untinted Description icon as locationIconContent.
     */
    private static d7.B_2 phoneIconContent(p_2 composer, int changed) {
        if ((changed & 3) == 2 && composer.D()) {
            composer.Q();
        } else {
            app.ui.T0_2.a(DescriptionKt.getDescription(Icons.Filled.INSTANCE), null, null, 0L, composer, 48, 12);
        }
		return d7.B_2.a;
	}

    private static void emojiContent(p_2 composer, int changed) {
        if ((changed & 3) != 2 || !composer.D()) {
            // The local holds either the cached vector or, after the block below, the newly built
            // one, so the T0_2.a call receives the value just stored in j4_2.a.
            b1.d_2 vector = j4_2.a;
            // Builds the "Filled.Mood" vector once and caches it
            if (vector == null) {
                b1.c_2 builder = new b1.c_2("Filled.Mood", false);
                int fillType = b1.A_2.a;
                V0.S_2 fill = new V0.S_2(V0.t_2.b);
                // Absolute coordinates in this path all lie between 2 and 22, and each later piece
                // begins with its own m() call after the preceding f().
                C0.b1_2 path = t0.a_2.a(11.99F, 2.0F);
                path.g(6.47F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                path.p(4.47F, 10.0F, 9.99F, 10.0F);
                path.g(17.52F, 22.0F, 22.0F, 17.52F, 22.0F, 12.0F);
                path.o(17.52F, 2.0F, 11.99F, 2.0F);
                path.f();
                path.m(12.0F, 20.0F);
                path.h(-4.42F, 0.0F, -8.0F, -3.58F, -8.0F, -8.0F);
                path.p(3.58F, -8.0F, 8.0F, -8.0F);
                path.p(8.0F, 3.58F, 8.0F, 8.0F);
                path.p(-3.58F, 8.0F, -8.0F, 8.0F);
                path.f();
                path.m(15.5F, 11.0F);
                path.h(0.83F, 0.0F, 1.5F, -0.67F, 1.5F, -1.5F);
                path.o(16.33F, 8.0F, 15.5F, 8.0F);
                path.o(14.0F, 8.67F, 14.0F, 9.5F);
                path.p(0.67F, 1.5F, 1.5F, 1.5F);
                path.f();
                path.m(8.5F, 11.0F);
                path.h(0.83F, 0.0F, 1.5F, -0.67F, 1.5F, -1.5F);
                path.o(9.33F, 8.0F, 8.5F, 8.0F);
                path.o(7.0F, 8.67F, 7.0F, 9.5F);
                path.o(7.67F, 11.0F, 8.5F, 11.0F);
                path.f();
                path.m(12.0F, 17.5F);
                path.h(2.33F, 0.0F, 4.31F, -1.46F, 5.11F, -3.5F);
                path.k(6.89F, 14.0F);
                path.h(0.8F, 2.04F, 2.78F, 3.5F, 5.11F, 3.5F);
                path.f();
                // Hands path.Z and the fill built from V0.t_2.b to the builder, and stores the
                // result of builder.b() in j4_2.a. Edits to the path data take effect only while
                // that field is null, for instance in a new process.
                b1.c_2.a(builder, path.Z, 0, fill);
                vector = builder.b();
                j4_2.a = vector;
            }
            // Tinted with AppColors.textColor and given "Emoji" as second argument, following the
            // 3120 and 4 pattern of the other tinted icons.
            app.ui.T0_2.a(vector, "Emoji", null, AppColors.textColor, composer, 3120, 4);
        } else {
            composer.Q();
        }
    }

    /**
     * Label method using the inverted guard, drawing the message text.
     */
    private static d7.B_2 messageContent(p_2 composer, int changed) {
        if ((changed & 3) == 2 && composer.D()) {
            composer.Q();
        } else {
            d4_2.b("Mensagem", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        }
		return d7.B_2.a;
	}

    /**
     * Gets its icon from e7_2.b() on every call instead of caching it here. As its third argument
     * it passes the result of c_2.m with O0.n_2.Y and 28, where plain icons pass null, and it uses
     * trailing values 3504 and 0.
     */
    private static void sendAudioContent(p_2 composer, int changed) {
        if ((changed & 3) != 2 || !composer.D()) {
            b1.d_2 icon = e7_2.b();
            long tint = AppColors.textColor;
            app.ui.T0_2.a(icon, "Enviar \u00e1udio", androidx.compose.foundation.layout.c_2.m(O0.n_2.Y, 28), tint, composer, 3504, 0);
        } else {
            composer.Q();
        }
    }

    /**
     * Uses the same cache-on-first-use scheme as emojiContent, but keeps the vector in O7_2.a.
     */
    private static void sendContent(p_2 composer, int changed) {
        if ((changed & 3) != 2 || !composer.D()) {
            b1.d_2 vector = O7_2.a;
            // Builds the "Filled.ArrowCircleUp" vector once and caches it
            if (vector == null) {
                b1.c_2 builder = new b1.c_2("Filled.ArrowCircleUp", false);
                int fillType = b1.A_2.a;
                V0.S_2 fill = new V0.S_2(V0.t_2.b);
                C0.b1_2 path = t0.a_2.a(12.0F, 20.0F);
                path.h(-4.41F, 0.0F, -8.0F, -3.59F, -8.0F, -8.0F);
                path.p(3.59F, -8.0F, 8.0F, -8.0F);
                path.p(8.0F, 3.59F, 8.0F, 8.0F);
                path.o(16.41F, 20.0F, 12.0F, 20.0F);
                path.m(12.0F, 22.0F);
                path.h(5.52F, 0.0F, 10.0F, -4.48F, 10.0F, -10.0F);
                path.h(0.0F, -5.52F, -4.48F, -10.0F, -10.0F, -10.0F);
                path.g(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                path.g(2.0F, 17.52F, 6.48F, 22.0F, 12.0F, 22.0F);
                path.k(12.0F, 22.0F);
                path.f();
                path.m(11.0F, 12.0F);
                path.l(0.0F, 4.0F);
                path.j(2.0F);
                path.l(0.0F, -4.0F);
                path.j(3.0F);
                path.l(-4.0F, -4.0F);
                path.l(-4.0F, 4.0F);
                path.i(11.0F);
                path.f();
                b1.c_2.a(builder, path.Z, 0, fill);
                // The chained assignment stores the new vector in O7_2.a and the local in one
                // step, so the drawing call below and later calls see the same object.
                vector = O7_2.a = builder.b();
            }
            long tint = AppColors.textColor;
            // Passes 34 to c_2.m where sendAudioContent passes 28; the two input-bar buttons also
            // differ in vector and text.
            app.ui.T0_2.a(vector, "Enviar", androidx.compose.foundation.layout.c_2.m(O0.n_2.Y, 34), tint, composer, 3504, 0);
        } else {
            composer.Q();
        }
    }

    /**
     * Tinted camera icon with "Foto" as second argument, unlike the untinted cameraIconContent.
     */
    private static void photoContent(p_2 composer, int changed) {
        if ((changed & 3) != 2 || !composer.D()) {
            app.ui.T0_2.a(PhotoCameraKt.getPhotoCamera(Icons.Filled.INSTANCE), "Foto", null, AppColors.textColor, composer, 3120, 4);
        } else {
            composer.Q();
        }
    }

    /**
     * Reached for index 29 and also for any index that no case matches, since invoke sends all of
     * those to its default branch.
     */
    private static void audioContent(p_2 composer, int changed) {
        if ((changed & 3) != 2 || !composer.D()) {
            app.ui.T0_2.a(MicKt.getMic(Icons.Filled.INSTANCE), "\u00c1udio", null, AppColors.textColor, composer, 3120, 4);
        } else {
            composer.Q();
        }
    }

    /**
     * obj must be a p_2 and obj2 a Number, or the casts throw ClassCastException, and a null obj2
     * throws NullPointerException at intValue(). The int goes unchanged to the chosen method, and
     * d7.B_2.a is returned whichever branch ran.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        p_2 composer = (p_2) obj;
        int intValue = ((Number) obj2).intValue();
        // Example: copyItem was built with 6, so invoke reaches case 6 and calls copyContent; any
        // index below 0 or above 28 falls through to default.
        switch (this.index) {
            case 0:
                partialRefundContent(composer, intValue);
                break;
            case 1:
                selectOptionContent(composer, intValue);
                break;
            case 2:
                rejectReturnContent(composer, intValue);
                break;
            case 3:
                messageMercadoLivreContent(composer, intValue);
                break;
            case 4:
                backContent(composer, intValue);
                break;
            case 5:
                replyContent(composer, intValue);
                break;
            case 6:
                copyContent(composer, intValue);
                break;
            case 7:
                forwardContent(composer, intValue);
                break;
            case 8:
                editPhotoContent(composer, intValue);
                break;
            case 9:
                deleteContent(composer, intValue);
                break;
            case 10:
                attachContent(composer, intValue);
                break;
            case 11:
                cameraContent(composer, intValue);
                break;
            case 12:
                cameraIconContent(composer, intValue);
                break;
            case 13:
                galleryContent(composer, intValue);
                break;
            case 14:
                documentIconContent(composer, intValue);
                break;
            case 15:
                callContent(composer, intValue);
                break;
            case 16:
                documentContent(composer, intValue);
                break;
            case 17:
                locationIconContent(composer, intValue);
                break;
            case 18:
                locationContent(composer, intValue);
                break;
            case 19:
                contactIconContent(composer, intValue);
                break;
            case 20:
                payPixContent(composer, intValue);
                break;
            case 21:
                payIconContent(composer, intValue);
                break;
            case 22:
                contactContent(composer, intValue);
                break;
            case 23:
                phoneIconContent(composer, intValue);
                break;
            case 24:
                emojiContent(composer, intValue);
                break;
            case 25:
                messageContent(composer, intValue);
                break;
            case 26:
                sendAudioContent(composer, intValue);
                break;
            case 27:
                sendContent(composer, intValue);
                break;
            case 28:
                photoContent(composer, intValue);
                break;
            // Catches index 29, the audioItem field, and every out-of-range index alike.
            default:
                audioContent(composer, intValue);
                break;
        }
        return d7.B_2.a;
    }
}
