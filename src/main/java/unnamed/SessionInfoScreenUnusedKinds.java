/*
 * Holds the arguments of a note editor screen body so that Compose can run it again as a
 * two-argument function of a Composer and an Integer of flags. The constructor stores a
 * NoteEditorViewModel, seven Function0 callbacks and a Modifier in nine final fields. Each invoke
 * reads those fields, casts them back to their types and hands them to ComposeStarter.start in
 * constructor order, together with the Composer it was given.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * (Kept out of the build: the tag that no caller in the tree builds; the session info screen's
 * tag is in SessionInfoScreen.java.) Tag 0 of SessionInfoScreen: the restart of a note editor
 * screen body, which forwards to ComposeStarter.start.
 */
public final class SessionInfoScreenUnusedKinds implements Function2 {
    /**
     * The constructor fills these in argument order: repository takes the view model, the seven
     * Function0 fields take firstAction through seventhAction as declared, and composerLocals
     * takes the Modifier. invoke depends on that same order when it calls ComposeStarter.start.
     */
    public final NoteEditorViewModel repository;
    public final Function0 sessionProvider;
    public final Function0 viewerProvider;
    public final Function0 stateProvider;
    public final Function0 actionProvider;
    public final Function0 dialogFactory;
    public final Function0 context;
    public final Function0 scope;
    public final Modifier composerLocals;

    public SessionInfoScreenUnusedKinds(NoteEditorViewModel noteEditorViewModel, Function0 firstAction, Function0 secondAction, Function0 thirdAction, Function0 fourthAction, Function0 fifthAction, Function0 sixthAction, Function0 seventhAction, Modifier modifier, int changedFlags) {
        this.repository = noteEditorViewModel;
        this.sessionProvider = firstAction;
        this.viewerProvider = secondAction;
        this.stateProvider = thirdAction;
        this.actionProvider = fourthAction;
        this.dialogFactory = fifthAction;
        this.context = sixthAction;
        this.scope = seventhAction;
        this.composerLocals = modifier;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        Unit unit = Unit.INSTANCE;
        NoteEditorViewModel repository = this.repository;
        Object sessionProvider = this.sessionProvider;
        Object viewerProvider = this.viewerProvider;
        Object stateProvider = this.stateProvider;
        Object actionProvider = this.actionProvider;
        Object dialogFactory = this.dialogFactory;
        Object context = this.context;
        Object scope = this.scope;
        Object composerLocals = this.composerLocals;
                NoteEditorViewModel noteEditorViewModel = (NoteEditorViewModel) repository;
                Function0 firstAction = (Function0) sessionProvider;
                Function0 secondAction = (Function0) viewerProvider;
                Function0 thirdAction = (Function0) stateProvider;
                Function0 fourthAction = (Function0) actionProvider;
                Function0 fifthAction = (Function0) dialogFactory;
                Function0 sixthAction = (Function0) context;
                Function0 seventhAction = (Function0) scope;
                Modifier modifier = (Modifier) composerLocals;
                Composer composer = (Composer) composerObject;
                ((Integer) flagsObject).getClass();
                // The change flags passed on are BitmaskUtils.bitmask(9), not the incoming
                // flagsObject.
                ComposeStarter.start(noteEditorViewModel, firstAction, secondAction, thirdAction, fourthAction, fifthAction, sixthAction, seventhAction, modifier, composer, BitmaskUtils.bitmask(9));
                return unit;
    }
}
