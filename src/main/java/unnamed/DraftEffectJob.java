/*
 * A suspend block run as a keyed effect, whose tag chooses the action; tag 0 copies the plain text
 * of the input's TextFieldValue into lastTyped. It never suspends: invokeSuspend does its work and
 * returns Unit on the first call. create rebuilds it with the same states and tag for each run.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Effects keyed on the draft; 0: keeps the text last typed into the chat input. The backend has no
 * typing route, so nothing is sent.
 */
public final class DraftEffectJob extends SuspendBlock implements Function2<Object, Object, Object> {
    private final MutableState input;
    private final MutableState lastTyped;
    private final byte tag;

    public DraftEffectJob(MutableState input, MutableState lastTyped, Continuation completion, byte tag) {
        super(2, completion);
        this.input = input;
        this.lastTyped = lastTyped;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((DraftEffectJob) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new DraftEffectJob(input, lastTyped, completion, tag);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        switch (tag) {
            case 0:
                // Only the annotated string's text is kept; the selection and composition held in
                // the TextFieldValue are dropped.
                lastTyped.setValue(((TextFieldValue) input.getValue()).annotatedString.text);
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
