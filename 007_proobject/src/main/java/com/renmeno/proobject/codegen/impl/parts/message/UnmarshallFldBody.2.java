package com.renmeno.proobject.codegen.impl.parts.message;

import com.renmeno.proobject.codegen.IGenerator;

/**
 * Generator that emits the body of the field unmarshalling code.
 */
public class UnmarshallFldBody implements IGenerator {

	/**
	 * Falls back to the platform line separator when nl is null. NL must stay declared above every
	 * fragment that uses it, because an instance initializer cannot refer to a later field by its
	 * simple name.
	 */
	final public String NL = nl == null ? (System.getProperties().getProperty("line.separator")) : nl;
	/**
	 * Tail of a get call with null in the first argument after this, then eight argument slots:
	 * null, a, b, "c", d, e, f, g, h. The third slot is wrapped in quotes by the fragments around
	 * it.
	 */
	protected final String TEXT_345 = "Field(this, null, ";
	protected final String TEXT_346 = ", ";
	protected final String TEXT_347 = ", \"";
	protected final String TEXT_348 = "\", ";
	protected final String TEXT_349 = ", ";
	protected final String TEXT_350 = ", ";
	protected final String TEXT_351 = ", ";
	protected final String TEXT_352 = ", ";
	protected final String TEXT_353 = "));";
	/**
	 * Fragments that contain NL are not compile-time constants; each instance builds them when it
	 * is created. The four tabs indent a statement that sits inside a generated for loop.
	 */
	protected final String TEXT_354 = "\t\t\t\t" + NL + "\t\t\t\t";
	/**
	 * The text placed between ".add" and "(i, " becomes part of the method name, and i is the
	 * generated loop index. Renaming the loop variable in the for header means changing every "(i,
	 * " fragment too.
	 */
	protected final String TEXT_355 = ".add";
	protected final String TEXT_356 = "(i, ";
	protected final String TEXT_357 = ".get";
	/**
	 * This get form takes an unquoted first argument and one argument fewer than the quoted and
	 * null forms: this, N, a, "b", c, d, e, f, g. The quoted string is the third argument here,
	 * not the fourth.
	 */
	protected final String TEXT_358 = "Field(this, ";
	protected final String TEXT_359 = ", ";
	protected final String TEXT_360 = ", \"";
	protected final String TEXT_361 = "\", ";
	protected final String TEXT_362 = ", ";
	protected final String TEXT_363 = ", ";
	protected final String TEXT_364 = ", ";
	protected final String TEXT_365 = ", ";
	protected final String TEXT_366 = "));";
	/**
	 * Closes the generated for loop that the preceding add fragments run inside.
	 */
	protected final String TEXT_367 = "\t\t\t\t" + NL + "\t\t\t}";
	/**
	 * The emitted log call is prefixed with "//", so it lands in the generated source as a comment
	 * and never runs. Its text still has to stay a well-formed string literal.
	 */
	protected final String TEXT_368 = "\t\t\t" + NL + "//\t\t\t if( Logger.isTestEnabled()) " + NL + "//\t\t\t \tLogger.test(\"FieldName = ";
	/**
	 * The escaped quotes end the log string, splice in the runtime expression flFld.getOffset(),
	 * and reopen the string. The values after Length= are pasted in by the generator as plain text
	 * inside the literal.
	 */
	protected final String TEXT_369 = ",  StartOffset = \" + flFld.getOffset() + \" Length=";
	protected final String TEXT_370 = ", fill=";
	protected final String TEXT_371 = ", decimal=";
	protected final String TEXT_372 = ", point=";
	protected final String TEXT_373 = ", sign=";
	protected final String TEXT_374 = ", encodeOption=";
	protected final String TEXT_375 = ", trimFlag=";
	protected final String TEXT_376 = ", rootTrimFlag=";
	protected final String TEXT_377 = "\");";
	/**
	 * Three tabs, not four: this and the set fragments below emit a statement outside any loop.
	 */
	protected final String TEXT_378 = "\t\t\t\t\t\t" + NL + "\t\t\t";
	/**
	 * The assignment is built as slot + ".set" + slot + "(" + slot + ".get" + slot + "Field(this,
	 * ...". For example, it can read x.setF(y.getTField(this, "N", a, b, "c", d, e, f, g, h));
	 */
	protected final String TEXT_379 = ".set";
	protected final String TEXT_380 = "(";
	protected final String TEXT_381 = ".get";
	/**
	 * Quoted form: the first argument after this is written as a string literal, then follow the
	 * same eight slots as the null form. The two forms must keep the same argument order.
	 */
	protected final String TEXT_382 = "Field(this, \"";
	protected final String TEXT_383 = "\", ";
	protected final String TEXT_384 = ", ";
	protected final String TEXT_385 = ", \"";
	protected final String TEXT_386 = "\", ";
	protected final String TEXT_387 = ", ";
	protected final String TEXT_388 = ", ";
	protected final String TEXT_389 = ", ";
	protected final String TEXT_390 = ", ";
	/**
	 * The trailing tabs only change whitespace in the generated source.
	 */
	protected final String TEXT_391 = "));\t\t\t\t\t\t";
	protected final String TEXT_392 = "\t\t\t\t\t\t" + NL + "\t\t\t";
	protected final String TEXT_393 = ".set";
	protected final String TEXT_394 = "(";
	protected final String TEXT_395 = ".get";
	/**
	 * Same call shape as the quoted form, except that null replaces the quoted first argument.
	 */
	protected final String TEXT_396 = "Field(this, null, ";
	protected final String TEXT_397 = ", ";
	protected final String TEXT_398 = ", \"";
	protected final String TEXT_399 = "\", ";
	protected final String TEXT_400 = ", ";
	protected final String TEXT_401 = ", ";
	protected final String TEXT_402 = ", ";
	protected final String TEXT_403 = ", ";
	protected final String TEXT_404 = "));\t\t\t\t\t\t";
	protected final String TEXT_405 = "\t\t\t\t" + NL + "\t\t\t";
	protected final String TEXT_406 = ".set";
	protected final String TEXT_407 = "(";
	protected final String TEXT_408 = ".get";
	/**
	 * Unquoted form, with nine arguments after this, matching the loop version at TEXT_358.
	 */
	protected final String TEXT_409 = "Field(this, ";
	protected final String TEXT_410 = ", ";
	protected final String TEXT_411 = ", \"";
	protected final String TEXT_412 = "\", ";
	protected final String TEXT_413 = ", ";
	protected final String TEXT_414 = ", ";
	protected final String TEXT_415 = ", ";
	protected final String TEXT_416 = ", ";
	protected final String TEXT_417 = "));\t\t\t\t";
	/**
	 * These two fragments only carry line breaks and indentation between generated statements.
	 */
	protected final String TEXT_418 = "\t\t\t";
	protected final String TEXT_419 = NL + "\t\t\t";
	/**
	 * Opens a generated loop. The slot after "i < " is the upper bound, and a bound of zero or
	 * less emits a loop whose body never runs.
	 */
	protected final String TEXT_420 = "\t\t\t" + NL + "\t\t\tfor (int i = 0; i < ";
	protected final String TEXT_421 = "; i++) {" + NL + "//\t\t\t\tif( Logger.isTestEnabled()) " + NL + "//\t\t\t\t\tLogger.test(\"FieldName = ";
	/**
	 * As in the scalar log line, the escaped quotes end the literal so that i and
	 * flFld.getOffset() are concatenated at run time. The ArrayIndex text exists only in this loop
	 * version.
	 */
	protected final String TEXT_422 = ", ArrayIndex=\"+ i  + \" StartOffset = \" + flFld.getOffset() +\" Length=";
	protected final String TEXT_423 = ", fill=";
	protected final String TEXT_424 = ", decimal=";
	protected final String TEXT_425 = ", point=";
	protected final String TEXT_426 = ", sign=";
	protected final String TEXT_427 = ", encodeOption=";
	protected final String TEXT_428 = ", trimFlag=";
	protected final String TEXT_429 = ", rootTrimFlag=";
	protected final String TEXT_430 = "\");";
	protected final String TEXT_431 = "\t\t\t\t\t\t" + NL + "\t\t\t\t";
	/**
	 * Inside the loop each element is added at index i rather than set, using the same three get
	 * forms (quoted, null, unquoted) as the scalar path.
	 */
	protected final String TEXT_432 = ".add";
	protected final String TEXT_433 = "(i, ";
	protected final String TEXT_434 = ".get";
	protected final String TEXT_435 = "Field(this, \"";
	protected final String TEXT_436 = "\", ";
	protected final String TEXT_437 = ", ";
	protected final String TEXT_438 = ", \"";
	protected final String TEXT_439 = "\", ";
	protected final String TEXT_440 = ", ";
	protected final String TEXT_441 = ", ";
	protected final String TEXT_442 = ", ";
	protected final String TEXT_443 = ", ";
	protected final String TEXT_444 = "));";
	protected final String TEXT_445 = "\t\t\t\t\t\t" + NL + "\t\t\t\t";
	protected final String TEXT_446 = ".add";
	protected final String TEXT_447 = "(i, ";
	protected final String TEXT_448 = ".get";
	protected final String TEXT_449 = "Field(this, null, ";
	protected final String TEXT_450 = ", ";
	protected final String TEXT_451 = ", \"";
	protected final String TEXT_452 = "\", ";
	protected final String TEXT_453 = ", ";
	protected final String TEXT_454 = ", ";
	protected final String TEXT_455 = ", ";
	protected final String TEXT_456 = ", ";
	protected final String TEXT_457 = "));";
	protected final String TEXT_458 = "\t\t\t\t" + NL + "\t\t\t\t";
	protected final String TEXT_459 = ".add";
	protected final String TEXT_460 = "(i, ";
	protected final String TEXT_461 = ".get";
	protected final String TEXT_462 = "Field(this, ";
	protected final String TEXT_463 = ", ";
	protected final String TEXT_464 = ", \"";
	protected final String TEXT_465 = "\", ";
	protected final String TEXT_466 = ", ";
	protected final String TEXT_467 = ", ";
	protected final String TEXT_468 = ", ";
	protected final String TEXT_469 = ", ";
	protected final String TEXT_470 = "));";
	/**
	 * Closes the loop opened at TEXT_420.
	 */
	protected final String TEXT_471 = "\t\t\t\t" + NL + "\t\t\t}";
	/**
	 * From here the fragment series repeats the same pattern: a scalar block with a commented-out
	 * log line and three set forms, then a loop block with three add forms. Keep corresponding
	 * fragments in step across every repetition when the argument list changes.
	 */
	protected final String TEXT_472 = "\t\t\t" + NL + "//\t\t\t if( Logger.isTestEnabled()) " + NL + "//\t\t\t \tLogger.test(\"FieldName = ";
	protected final String TEXT_473 = ",  StartOffset = \" + flFld.getOffset() + \" Length=";
	protected final String TEXT_474 = ", fill=";
	protected final String TEXT_475 = ", decimal=";
	protected final String TEXT_476 = ", point=";
	protected final String TEXT_477 = ", sign=";
	protected final String TEXT_478 = ", encodeOption=";
	protected final String TEXT_479 = ", trimFlag=";
	protected final String TEXT_480 = ", rootTrimFlag=";
	protected final String TEXT_481 = "\");";
	protected final String TEXT_482 = "\t\t\t\t\t\t" + NL + "\t\t\t";
	protected final String TEXT_483 = ".set";
	protected final String TEXT_484 = "(";
	protected final String TEXT_485 = ".get";
	protected final String TEXT_486 = "Field(this, \"";
	protected final String TEXT_487 = "\", ";
	protected final String TEXT_488 = ", ";
	protected final String TEXT_489 = ", \"";
	protected final String TEXT_490 = "\", ";
	protected final String TEXT_491 = ", ";
	protected final String TEXT_492 = ", ";
	protected final String TEXT_493 = ", ";
	protected final String TEXT_494 = ", ";
	protected final String TEXT_495 = "));\t\t\t\t\t\t";
	protected final String TEXT_496 = "\t\t\t\t\t\t" + NL + "\t\t\t";
	protected final String TEXT_497 = ".set";
	protected final String TEXT_498 = "(";
	protected final String TEXT_499 = ".get";
	protected final String TEXT_500 = "Field(this, null, ";
	protected final String TEXT_501 = ", ";
	protected final String TEXT_502 = ", \"";
	protected final String TEXT_503 = "\", ";
	protected final String TEXT_504 = ", ";
	protected final String TEXT_505 = ", ";
	protected final String TEXT_506 = ", ";
	protected final String TEXT_507 = ", ";
	protected final String TEXT_508 = "));\t\t\t\t\t\t";
	protected final String TEXT_509 = "\t\t\t\t" + NL + "\t\t\t";
	protected final String TEXT_510 = ".set";
	protected final String TEXT_511 = "(";
	protected final String TEXT_512 = ".get";
	protected final String TEXT_513 = "Field(this, ";
	protected final String TEXT_514 = ", ";
	protected final String TEXT_515 = ", \"";
	protected final String TEXT_516 = "\", ";
	protected final String TEXT_517 = ", ";
	protected final String TEXT_518 = ", ";
	protected final String TEXT_519 = ", ";
	protected final String TEXT_520 = ", ";
	protected final String TEXT_521 = "));\t\t\t\t";
	protected final String TEXT_522 = "\t\t\t";
	protected final String TEXT_523 = NL + "\t\t\t";
	protected final String TEXT_524 = "\t\t\t" + NL + "\t\t\tfor (int i = 0; i < ";
	protected final String TEXT_525 = "; i++) {" + NL + "//\t\t\t\tif( Logger.isTestEnabled()) " + NL + "//\t\t\t\t\tLogger.test(\"FieldName = ";
	protected final String TEXT_526 = ", ArrayIndex=\"+ i  + \" StartOffset = \" + flFld.getOffset() +\" Length=";
	protected final String TEXT_527 = ", fill=";
	protected final String TEXT_528 = ", decimal=";
	protected final String TEXT_529 = ", point=";
	protected final String TEXT_530 = ", sign=";
	protected final String TEXT_531 = ", encodeOption=";
	protected final String TEXT_532 = ", trimFlag=";
	protected final String TEXT_533 = ", rootTrimFlag=";
	protected final String TEXT_534 = "\");";
	protected final String TEXT_535 = "\t\t\t\t\t\t" + NL + "\t\t\t\t";
	protected final String TEXT_536 = ".add";
	protected final String TEXT_537 = "(i, ";
	protected final String TEXT_538 = ".get";
	protected final String TEXT_539 = "Field(this, \"";
	protected final String TEXT_540 = "\", ";
	protected final String TEXT_541 = ", ";
	protected final String TEXT_542 = ", \"";
	protected final String TEXT_543 = "\", ";
	protected final String TEXT_544 = ", ";
	protected final String TEXT_545 = ", ";
	protected final String TEXT_546 = ", ";
	protected final String TEXT_547 = ", ";
	protected final String TEXT_548 = "));";
	protected final String TEXT_549 = "\t\t\t\t\t\t" + NL + "\t\t\t\t";
	protected final String TEXT_550 = ".add";
	protected final String TEXT_551 = "(i, ";
	protected final String TEXT_552 = ".get";
	protected final String TEXT_553 = "Field(this, null, ";
	protected final String TEXT_554 = ", ";
	protected final String TEXT_555 = ", \"";
	protected final String TEXT_556 = "\", ";
	protected final String TEXT_557 = ", ";
	protected final String TEXT_558 = ", ";
	protected final String TEXT_559 = ", ";
	protected final String TEXT_560 = ", ";
	protected final String TEXT_561 = "));";
	protected final String TEXT_562 = "\t\t\t\t" + NL + "\t\t\t\t";
	protected final String TEXT_563 = ".add";
	protected final String TEXT_564 = "(i, ";
	protected final String TEXT_565 = ".get";
	protected final String TEXT_566 = "Field(this, ";
	protected final String TEXT_567 = ", ";
	protected final String TEXT_568 = ", \"";
	protected final String TEXT_569 = "\", ";
	protected final String TEXT_570 = ", ";
	protected final String TEXT_571 = ", ";
	protected final String TEXT_572 = ", ";
	protected final String TEXT_573 = ", ";
	protected final String TEXT_574 = "));";
	protected final String TEXT_575 = "\t\t\t\t" + NL + "\t\t\t}";
	protected final String TEXT_576 = "\t\t\t" + NL + "//\t\t\t if( Logger.isTestEnabled()) " + NL + "//\t\t\t \tLogger.test(\"FieldName = ";
	protected final String TEXT_577 = ",  StartOffset = \" + flFld.getOffset() + \" Length=";
	protected final String TEXT_578 = ", fill=";
	protected final String TEXT_579 = ", decimal=";
	protected final String TEXT_580 = ", point=";
	protected final String TEXT_581 = ", sign=";
	protected final String TEXT_582 = ", encodeOption=";
	protected final String TEXT_583 = ", trimFlag=";
	protected final String TEXT_584 = ", rootTrimFlag=";
	protected final String TEXT_585 = "\");";
	protected final String TEXT_586 = "\t\t\t\t\t\t" + NL + "\t\t\t";
	protected final String TEXT_587 = ".set";
	protected final String TEXT_588 = "(";
	protected final String TEXT_589 = ".get";
	protected final String TEXT_590 = "Field(this, \"";
	protected final String TEXT_591 = "\", ";
	protected final String TEXT_592 = ", ";
	protected final String TEXT_593 = ", \"";
	protected final String TEXT_594 = "\", ";
	protected final String TEXT_595 = ", ";
	protected final String TEXT_596 = ", ";
	protected final String TEXT_597 = ", ";
	protected final String TEXT_598 = ", ";
	protected final String TEXT_599 = "));\t\t\t\t\t\t";
	protected final String TEXT_600 = "\t\t\t\t\t\t" + NL + "\t\t\t";
	protected final String TEXT_601 = ".set";
	protected final String TEXT_602 = "(";
	protected final String TEXT_603 = ".get";
	protected final String TEXT_604 = "Field(this, null, ";
	protected final String TEXT_605 = ", ";
	protected final String TEXT_606 = ", \"";
	protected final String TEXT_607 = "\", ";
	protected final String TEXT_608 = ", ";
	protected final String TEXT_609 = ", ";
	protected final String TEXT_610 = ", ";
	protected final String TEXT_611 = ", ";
	protected final String TEXT_612 = "));\t\t\t\t\t\t";
	protected final String TEXT_613 = "\t\t\t\t" + NL + "\t\t\t";
	protected final String TEXT_614 = ".set";
	protected final String TEXT_615 = "(";
	protected final String TEXT_616 = ".get";
	protected final String TEXT_617 = "Field(this, ";
	protected final String TEXT_618 = ", ";
	protected final String TEXT_619 = ", \"";
	protected final String TEXT_620 = "\", ";
	protected final String TEXT_621 = ", ";
	protected final String TEXT_622 = ", ";
	protected final String TEXT_623 = ", ";
	protected final String TEXT_624 = ", ";
	protected final String TEXT_625 = "));\t\t\t\t";
	protected final String TEXT_626 = "\t\t\t";
	protected final String TEXT_627 = NL + "\t\t\t";
	protected final String TEXT_628 = "\t\t\t" + NL + "\t\t\tfor (int i = 0; i < ";
	protected final String TEXT_629 = "; i++) {" + NL + "//\t\t\t\tif( Logger.isTestEnabled()) " + NL + "//\t\t\t\t\tLogger.test(\"FieldName = ";
	protected final String TEXT_630 = ", ArrayIndex=\"+ i  + \" StartOffset = \" + flFld.getOffset() +\" Length=";
	protected final String TEXT_631 = ", fill=";
	protected final String TEXT_632 = ", decimal=";
	protected final String TEXT_633 = ", point=";
	protected final String TEXT_634 = ", sign=";
	protected final String TEXT_635 = ", encodeOption=";
	protected final String TEXT_636 = ", trimFlag=";
	protected final String TEXT_637 = ", rootTrimFlag=";
	protected final String TEXT_638 = "\");";
	protected final String TEXT_639 = "\t\t\t\t\t\t" + NL + "\t\t\t\t";
	protected final String TEXT_640 = ".add";
	protected final String TEXT_641 = "(i, ";
	protected final String TEXT_642 = ".get";
	protected final String TEXT_643 = "Field(this, \"";
	protected final String TEXT_644 = "\", ";
	protected final String TEXT_645 = ", ";
	protected final String TEXT_646 = ", \"";
	protected final String TEXT_647 = "\", ";
	protected final String TEXT_648 = ", ";
	protected final String TEXT_649 = ", ";
	protected final String TEXT_650 = ", ";
	protected final String TEXT_651 = ", ";
	protected final String TEXT_652 = "));";
	protected final String TEXT_653 = "\t\t\t\t\t\t" + NL + "\t\t\t\t";
	protected final String TEXT_654 = ".add";
	protected final String TEXT_655 = "(i, ";
	protected final String TEXT_656 = ".get";
	protected final String TEXT_657 = "Field(this, null, ";
	protected final String TEXT_658 = ", ";
	protected final String TEXT_659 = ", \"";
	protected final String TEXT_660 = "\", ";
	protected final String TEXT_661 = ", ";
	protected final String TEXT_662 = ", ";
	protected final String TEXT_663 = ", ";
	protected final String TEXT_664 = ", ";
	protected final String TEXT_665 = "));";
	protected final String TEXT_666 = "\t\t\t\t" + NL + "\t\t\t\t";
	protected final String TEXT_667 = ".add";
	protected final String TEXT_668 = "(i, ";
	protected final String TEXT_669 = ".get";
	protected final String TEXT_670 = "Field(this, ";
	protected final String TEXT_671 = ", ";
	protected final String TEXT_672 = ", \"";
	protected final String TEXT_673 = "\", ";
	protected final String TEXT_674 = ", ";
	protected final String TEXT_675 = ", ";
	protected final String TEXT_676 = ", ";
	protected final String TEXT_677 = ", ";
	protected final String TEXT_678 = "));";
	protected final String TEXT_679 = "\t\t\t\t" + NL + "\t\t\t}";
	protected final String TEXT_680 = "\t\t\t" + NL + "//\t\t\t if( Logger.isTestEnabled()) " + NL + "//\t\t\t \tLogger.test(\"FieldName = ";
	protected final String TEXT_681 = ",  StartOffset = \" + flFld.getOffset() + \" Length=";
	protected final String TEXT_682 = ", fill=";
	protected final String TEXT_683 = ", decimal=";
	protected final String TEXT_684 = ", point=";
	protected final String TEXT_685 = ", sign=";
	protected final String TEXT_686 = ", encodeOption=";
	protected final String TEXT_687 = ", trimFlag=";
	protected final String TEXT_688 = ", rootTrimFlag=";
	protected final String TEXT_689 = "\");";
	protected final String TEXT_690 = "\t\t\t\t\t\t" + NL + "\t\t\t";
	protected final String TEXT_691 = ".set";
	protected final String TEXT_692 = "(";
	protected final String TEXT_693 = ".get";
	protected final String TEXT_694 = "Field(this, \"";
	protected final String TEXT_695 = "\", ";
	protected final String TEXT_696 = ", ";

}
