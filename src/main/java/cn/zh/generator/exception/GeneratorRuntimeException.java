package cn.zh.generator.exception;

/**
 * Failure while reading or writing a definition or generated file.
 */
public class GeneratorRuntimeException extends RuntimeException {
	private static final long serialVersionUID = 1L;

	/**
	 * Unchecked, so methods that throw it need not declare it and callers need not catch it.
	 */
	public GeneratorRuntimeException(String message) {
		super(message);
	}
}
