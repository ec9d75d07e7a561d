/*
 * Maps a kind number both to a fixed stage value and to a ScalarKind callable submitted through
 * the wrapped executor. Both switches send any kind outside 0 to 6 to the default branch.
 */
package unnamed;

public final class ScalarKindSource implements AsyncProvider {
	public final int kind;
	public final ExecutorServiceWrapper converter;

	public ScalarKindSource(ExecutorServiceWrapper converter, int kind) {
		this.kind = kind;
		this.converter = converter;
	}

	@Override
	public final int getStage() {
		switch (this.kind) {
			case 0:
				return 54;
			case 1:
				return 55;
			case 2:
				return 19;
			case 3:
				return 20;
			case 4:
				return 24;
			case 5:
				return 42;
			case 6:
				return 45;
			default:
				return 51;
		}
	}

	@Override
	public final ConversionResult createFuture() {
		// Kind 2, for example, reports stage 19 and submits a new ScalarKind(8); kinds 0, 3, 4 and
		// the default reuse shared constants.
		switch (this.kind) {
			case 0:
				return converter.submitCallable(ScalarKind.KIND_ZERO);
			case 1:
				return converter.submitCallable(new ScalarKind(7));
			case 2:
				return converter.submitCallable(new ScalarKind(8));
			case 3:
				return converter.submitCallable(ScalarKind.KIND_THREE);
			case 4:
				return converter.submitCallable(ScalarKind.KIND_FOUR);
			case 5:
				return converter.submitCallable(new ScalarKind(9));
			case 6:
				return converter.submitCallable(new ScalarKind(10));
			default:
				return converter.submitCallable(ScalarKind.KIND_LAST);
		}
	}
}
